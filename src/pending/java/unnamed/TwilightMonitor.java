/*
 * Feeds a night-mode controller a night or day answer from one of two sources chosen by
 * constructor: kind 0 follows the system battery saver, and kind 1 estimates night from the
 * device's last known location and the computed sunrise and sunset. getIntentFilter returns the
 * broadcast actions for each kind, computeState returns UiModeManager.MODE_NIGHT_YES or
 * MODE_NIGHT_NO, and refresh asks the owner to update. The location-based answer is cached in the
 * LocationState's CachedTwilightState until a computed expiry time.
 */
package unnamed;

import android.Manifest;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

// One class handling two monitors, selected by kind
public final class TwilightMonitor extends BaseHandler {
    public final NightModeController owner;
    public final byte kind; // 0 = battery saver // 1 = time changes
    public final Object source;

    // battery saver
    public TwilightMonitor(NightModeController owner, Context context) {
        super(owner);

        this.owner = owner;
        this.kind = 0;
        // Stores the PowerManager obtained from the application context, so the passed context
        // itself is not kept.
        this.source = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    // time changes
    public TwilightMonitor(NightModeController owner, LocationState source) {
        super(owner);

        this.owner = owner;
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter;

        switch (kind) {
            // The default label shares case 0, so any kind other than 1 behaves as the
            // battery-saver monitor; the constructors only set 0 or 1.
            default:
            case 0:
                intentFilter = new IntentFilter();
                intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                break;
            case 1:
                intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
                intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // TIME_TICK is broadcast each minute, alongside clock and time-zone changes.
                intentFilter.addAction(Intent.ACTION_TIME_TICK);
                break;
        }

        return intentFilter;
    }

    @Override
    public final int computeState() {
        switch (kind) {
            default:
            case 0: {
                return ((PowerManager) source).isPowerSaveMode() ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO;
            }
            case 1: {
                boolean isNight;

                LocationState locState = (LocationState) source;
                LocationManager locationManager = (LocationManager) locState.locationManager;
                CachedTwilightState cache = (CachedTwilightState) locState.cached;

                // A cached answer is reused while validUntil is still ahead of the current time.
                if (cache.validUntil > System.currentTimeMillis()) {
                    isNight = cache.isNight;
                } else {
                    Location lastKnownLocation = null;
                    Context context = (Context) locState.context;

                    Location coarseLoc = null;
                    // Each provider is read only when its permission is granted and the provider
                    // is enabled; any exception is logged and leaves that location null.
                    if (PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        try {
                            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                coarseLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }

                    Location fineLoc = null;
                    if (PermissionUtils.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        try {
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                fineLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }

                    if (fineLoc != null && coarseLoc != null) {
                        // When both fixes exist the newer one by getTime wins, and a tie goes to
                        // the network fix.
                        lastKnownLocation = fineLoc.getTime() > coarseLoc.getTime() ? fineLoc : coarseLoc;
                    } else if (fineLoc != null) {
                        lastKnownLocation = fineLoc;
                    } else {
                        lastKnownLocation = coarseLoc;
                    }

                    isNight = false;
                    boolean hasLocation = lastKnownLocation != null;

                    if (hasLocation) {
                        long now = System.currentTimeMillis();
                        // lazily created shared calculator
                        SunriseCalculator calculator = SunriseCalculator.instance;
                        if (calculator == null) {
                            calculator = new SunriseCalculator();
                            SunriseCalculator.instance = calculator;
                        }
                        // The calculator keeps only its latest results. Today's fields are read
                        // after the second call, and the third gives tomorrow's sunrise (86400000
                        // ms = 24 h).
                        calculator.computeSunTimes(now - 86400000L, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        calculator.computeSunTimes(now, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        boolean hasSunEvent = calculator.hasSunEvent;
                        long sunsetTime = calculator.sunsetTime;
                        long sunriseTime = calculator.sunriseTime;
                        calculator.computeSunTimes(86400000L + now, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        long sunriseDayLater = calculator.sunriseTime;

                        long nextUpdate;
                        // If either time is -1, the cache lasts 12 hours (43200000 ms) from now.
                        if (sunsetTime != -1L && sunriseTime != -1L) {
                            long base;
                            // The expiry is one minute (60000 ms) after the next transition. For
                            // example, a time between today's sunrise and sunset picks sunsetTime,
                            // so the cached answer expires at sunset plus 60 s. After sunset the
                            // base is tomorrow's sunrise, and before sunrise it is today's.
                            if (now > sunsetTime) {
                                base = sunriseDayLater;
                            } else if (now > sunriseTime) {
                                base = sunsetTime;
                            } else {
                                base = sunriseTime;
                            }

                            nextUpdate = base + 60000L;
                        } else {
                            nextUpdate = now + 43200000L;
                        }

                        // The answer and its expiry are stored together, so a call within that
                        // window returns without reading location.
                        isNight = hasSunEvent;
                        cache.isNight = hasSunEvent;
                        cache.validUntil = nextUpdate;

                    } else {

                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // Without a location, 22:00 through 05:59 counts as night, so hour 23
                        // gives night and hour 6 gives day. This result is not cached, so the next
                        // call tries the providers again.
                        isNight = (hour < 6 || hour >= 22);
                    }
                } // End caching

                return isNight ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO;
            }
        }
    }

    @Override
    public final void refresh() {
        switch (kind) {
            default:
            case 0:
                // Both kinds make the same updateState(true, true) request on the owner.
                owner.updateState(true, true);
                break;
            case 1:
                owner.updateState(true, true);
                break;
        }
    }
}
