package app.playback2;

/**
 * Why a requested item could not be played, as RootViewModel.failureState publishes it for the
 * error dialog: {@link CantPlay} (nothing plays it, possibly with an alternate to offer) or
 * {@link Alternate} (another version, channel or film, that can be played instead).
 */
public interface PlaybackFailure {
}
