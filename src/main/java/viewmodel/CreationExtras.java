package viewmodel;

import java.util.LinkedHashMap;

/**
 * Key-value pairs handed to a view model factory when it creates a view model.
 */
public abstract class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap<>();

}
