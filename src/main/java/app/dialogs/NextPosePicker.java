/*
 * Chooses which startup pose to show, saving the choice in the "zippycat_startup" preferences
 * under "last_pose" so the next launch can avoid it. The result is an index into
 * LoadingPoses.avatarResIds; an empty list throws, and a single pose always yields 0.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Picks the startup animation's first pose (PoseSupplier kind 0 before the split).
 */
public final class NextPosePicker implements Function0 {
    public final Context context;

    public NextPosePicker(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                Context context = this.context;
                int iNextInt = 0;
                SharedPreferences sharedPreferences = context.getSharedPreferences("zippycat_startup", 0);
                // -1 means no pose was stored yet; both it and any stored index outside the
                // current list fall through to a plain random pick.
                int i = sharedPreferences.getInt("last_pose", -1);
                int size = LoadingPoses.avatarResIds.size();
                if (size <= 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                if (size != 1) {
                    if (i >= 0 && i < size) {
                        // Pick from the other poses so the last one is not shown twice in a row
                        iNextInt = kotlin.random.Random.Default.nextInt(size - 1);
                        // Shifting picks at or above the last index skips that index: with size 4
                        // and last 2, nextInt(3) gives 0 to 2, which map to 0, 1 and 3.
                        if (iNextInt >= i) {
                            iNextInt++;
                        }
                    } else {
                        iNextInt = kotlin.random.Random.Default.nextInt(size);
                    }
                }
                // Written even at size 1, so the next call always reads an index that was valid
                // for this list.
                sharedPreferences.edit().putInt("last_pose", iNextInt).apply();
                return Integer.valueOf(iNextInt);
    }
}
