package app.dashboard;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Library code R8 had merged into ParentalScreenLambda (its default kind): the state transform of
 * coil-compose's AsyncImage, transformOf(placeholder, error, fallback) (S2.h_2 = AsyncImagePainter.State,
 * f_2 = State.Loading, e_2 = State.Error; c3.e_2 = ErrorResult, c3.l_2 = NullRequestDataException).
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
        S2.h_2 state = (S2.h_2) obj;
        if (state instanceof S2.f_2) {
            Painter placeholder = (Painter) secondary;
            // A null placeholder leaves the incoming state unchanged.
            if (placeholder != null) {
                state = new S2.f_2(placeholder);
            }
        } else if (state instanceof S2.e_2) {
            S2.e_2 errorState = (S2.e_2) state;
            c3.e_2 result = errorState.b;
            // Only an error whose result's c is an l_2 uses the painter in primary.
            // Every other error uses the painter in tertiary. In both branches a null
            // painter keeps the original state.
            if (result.c instanceof c3.l_2) {
                Painter fallback = (Painter) primary;
                if (fallback != null) {
                    state = new S2.e_2(fallback, result);
                }
            } else {
                Painter error = (Painter) tertiary;
                if (error != null) {
                    state = new S2.e_2(error, result);
                }
            }
        }
        // States that are neither f_2 nor e_2 pass through untouched.
        return state;
    }
}
