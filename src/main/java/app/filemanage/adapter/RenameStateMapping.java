package app.filemanage.adapter;

import app.files.RenameState;

public abstract class RenameStateMapping {
    // Maps enum constants to the case labels of a switch over them
    public static final int[] $SwitchMap$app$files$RenameState;

    static {
        int[] mapping = new int[RenameState.values().length];
        try {
            mapping[RenameState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$files$RenameState = mapping;
    }
}
