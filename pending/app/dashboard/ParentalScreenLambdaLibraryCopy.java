package app.dashboard;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Library code R8 had merged into ParentalScreenLambda (its default kind): the state transform of
 * coil-compose's AsyncImage, transformOf(placeholder, error, fallback) (coil.compose.AsyncImagePainter.State,
 * State.Loading, State.Error; coil.request.ErrorResult, coil.request.NullRequestDataException).
 * It stays out of the build: Coil runs its own.
 */
final class ParentalScreenLambdaLibraryCopy {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    ParentalScreenLambdaLibraryCopy(Object obj, Object obj2, Object obj3) {
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    public final Object invoke(Object obj) {
        // swaps in the placeholder, fallback or error painter for the image state
        coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) obj;
        if (state instanceof coil.compose.AsyncImagePainter.State.Loading) {
            Painter placeholder = (Painter) secondary;
            // A null placeholder leaves the incoming state unchanged.
            if (placeholder != null) {
                state = new coil.compose.AsyncImagePainter.State.Loading(placeholder);
            }
        } else if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
            coil.compose.AsyncImagePainter.State.Error errorState = (coil.compose.AsyncImagePainter.State.Error) state;
            coil.request.ErrorResult result = errorState.getResult();
            // Only an error whose result's throwable is a NullRequestDataException uses the painter in primary.
            // Every other error uses the painter in tertiary. In both branches a null
            // painter keeps the original state.
            if (result.getThrowable() instanceof coil.request.NullRequestDataException) {
                Painter fallback = (Painter) primary;
                if (fallback != null) {
                    state = new coil.compose.AsyncImagePainter.State.Error(fallback, result);
                }
            } else {
                Painter error = (Painter) tertiary;
                if (error != null) {
                    state = new coil.compose.AsyncImagePainter.State.Error(error, result);
                }
            }
        }
        // States that are neither Loading nor Error pass through untouched.
        return state;
    }
}
