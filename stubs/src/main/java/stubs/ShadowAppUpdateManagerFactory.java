/*
 * A stand-in for the Play Store, not the store: a Robolectric shadow of AppUpdateManagerFactory.create (registered in
 * src/test/resources/robolectric.properties) that hands the app the served library's own FakeAppUpdateManager. The
 * system property playstore.versionCode says what the store holds: empty, the installed version (no update); a number,
 * that version code, offered as an update only when it is above the installed one; "none", a device without the Play
 * Store (the library's own manager, which can't reach it).
 */
package stubs;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class ShadowAppUpdateManagerFactory {
    @Implementation
    protected static AppUpdateManager create(Context context) throws PackageManager.NameNotFoundException {
        String offered = System.getProperty("playstore.versionCode", "");
        if (offered.equals("none")) {
            return Shadow.directlyOn(AppUpdateManagerFactory.class, "create", ClassParameter.from(Context.class, context));
        }
        FakeAppUpdateManager store = new FakeAppUpdateManager(context);
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        int offeredCode = offered.isEmpty() ? 0 : Integer.parseInt(offered);
        if (offeredCode > installed) {
            store.setUpdateAvailable(offeredCode);
        }
        return store;
    }
}
