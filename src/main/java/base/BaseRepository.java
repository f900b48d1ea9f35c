package base;

/** Base of the app's data holders. */
public abstract class BaseRepository {
}
