package model;

/**
 * Stand-in: WorkManager's {@code WorkSpec} (androidx.work, not on the class path): the work's id and its worker's class
 * name.
 */
public final class TaskSpec {
    public final String id;
    public final String name;

    public TaskSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
