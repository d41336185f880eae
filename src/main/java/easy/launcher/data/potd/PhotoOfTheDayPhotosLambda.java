/*
 * Turns an Integer into the result of h_2.i, called with null, a new
 * PhotoOfTheDayViewModel$photos$1$1 block holding the view model and that number, and 3.
 */
package easy.launcher.data.potd;

import androidx.lifecycle.h_2;

import kotlin.jvm.functions.Function1;

public final class PhotoOfTheDayPhotosLambda implements Function1 {
    public final PhotoOfTheDayViewModel viewModel;

    public PhotoOfTheDayPhotosLambda(PhotoOfTheDayViewModel photoOfTheDayViewModel) {
        this.viewModel = photoOfTheDayViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Integer num = (Integer) o;
        return h_2.i(null, new PhotoOfTheDayViewModel$photos$1$1(this.viewModel, num, null), 3);
    }
}
