/*
 * No-argument callback for the app picker screen whose kind byte picks one of three actions: 0
 * closes the activity, 1 adds every listed app's package to the selection, and any other value
 * flips the selection state of each listed package. Both selection actions read the view model's
 * apps list and its selected holder, then pass the new set to selected.j or selected.k. Every
 * action returns bx4.a.
 */
package unnamed;

import com.belvetec.ang.dto.AppInfo;
import com.belvetec.ang.ui.apppicker.AppPickerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppPickerCallback implements Callback2 {
    public final byte kind;
    public final AppPickerActivity activity;

    public AppPickerCallback(AppPickerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        bx4 unit = bx4.a;
        AppPickerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flag = AppPickerActivity.DEFAULT_FLAG;
                activity.finish();
                return unit;
            }
            case 1: {
                // select all: current selection plus every listed package
                int flag = AppPickerActivity.DEFAULT_FLAG;
                AppPickerViewModel viewModel = activity.getViewModel();
                List apps = (List) viewModel.apps.getValue();
                k14 selected = viewModel.selected;
                Set set = (Set) selected.getValue();

                // Presized for the case where no listed package is already selected; for example,
                // 5 apps and 3 selected give room for 8.
                int capacity = apps.size() + set.size();
                PackageSet packages = new PackageSet(capacity);
                // Starting from the current selection keeps packages that are selected but no
                // longer listed.
                packages.addAll((Collection) set);
                Iterator iterator = apps.iterator();

                while (iterator.hasNext()) {
                    AppInfo app = (AppInfo) iterator.next();
                    packages.add(app.getPackageName());
                }

                selected.j(OperationUtils.toImmutableSet(packages));
                return unit;
            }
            default: {
                // invert selection for every listed package
                int flag = AppPickerActivity.DEFAULT_FLAG;
                AppPickerViewModel viewModel = activity.getViewModel();
                Iterable apps = (Iterable) viewModel.apps.getValue();
                ArrayList packageNames = new ArrayList<>(qc0.X(apps, 10));
                for (AppInfo app : (Iterable<AppInfo>) apps) {
                    packageNames.add(app.getPackageName());
                }

                k14 selected = viewModel.selected;
                Set current = (Set) selected.getValue();
                Set toggled = ListUtils2.toMutableSet((Iterable) current);
                int size = packageNames.size();
                int index = 0;

                while (index < size) {
                    String packageName = (String) packageNames.get(index);
                    index++;
                    // add returns false when the package was already selected, so the package is
                    // removed instead. For example, selection {a, c} with listed [a, b] ends as
                    // {b, c}, and a package listed twice is flipped twice and ends unchanged.
                    if (!toggled.add(packageName)) {
                        toggled.remove(packageName);
                    }
                }

                selected.k(null, toggled);
                return unit;
            }
        }
    }
}
