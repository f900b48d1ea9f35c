package functions;

/** Stand-in: the done callback of the media scan (a Function0, see {@link Callback}) under the name the scan task takes it by. */
public interface DoneCallback extends Callback {
}
