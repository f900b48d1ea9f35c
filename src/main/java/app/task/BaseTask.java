/*
 * Base for tasks whose kind and priority are fixed at construction; subclasses define execute for
 * a given FileType.
 */
package app.task;

import model.FileType;

public abstract class BaseTask {

    public final int kind;    public abstract void execute(FileType fileType);

    public final int priority;

    public BaseTask(int kind, int priority) {
        this.kind = kind;
        this.priority = priority;
    }

}
