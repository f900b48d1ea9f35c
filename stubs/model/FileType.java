package model;

/** Stand-in: Room's {@code SupportSQLiteDatabase} (Room is not a dependency), the type a migration (app.task.BaseTask) takes. */
public interface FileType {
}
