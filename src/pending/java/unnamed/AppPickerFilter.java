/*
 * Callback that receives a String from the app picker screen and acts on the activity's view model
 * according to kind. Kind 0 treats the string as a package name and adds it to the selected set,
 * or removes it if present. Any other kind stores the string as the search query and replaces the
 * filtered list with the result of filter. Both return VoidResult.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.ui.apppicker.AppPickerActivity;

import java.util.List;
import java.util.Set;

public final class AppPickerFilter implements Callback1 {
    public final AppPickerActivity activity;
    public final byte kind;

    public AppPickerFilter(AppPickerActivity appPickerActivity, byte b) {
        this.kind = b;
        this.activity = appPickerActivity;
    }

    @Override
    public final Object call(Object obj) {
        AppPickerActivity appPickerActivity = this.activity;
        String s = (String) obj;
        switch (this.kind) {
            case 0: {
                int i = AppPickerActivity.DEFAULT_FLAG;
                StateHolder selected = appPickerActivity.getViewModel().selectedApps;
                Set value = (Set) selected.getValue();
                // Toggles the package in the selection
                selected.updateState(null, value.contains(s) ? SetUtils.minus(value, s) : SetUtils.plus(value, s));
                return VoidResult.INSTANCE;
            }
            default: {
                int i2 = AppPickerActivity.DEFAULT_FLAG;
                AppPickerViewModel viewModel = appPickerActivity.getViewModel();
                // The query is stored before filtering, so the view model holds the same text that
                // produced the new list.
                viewModel.query = s;
                StateHolder filtered = viewModel.filteredApps;
                List list = viewModel.filter(s);
                filtered.updateState(null, list);
                return VoidResult.INSTANCE;
            }
        }
    }
}
