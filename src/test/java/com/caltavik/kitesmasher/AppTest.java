/*
 * Starts the player activity under Robolectric and checks that the manifest entries and merged
 * resources it relies on resolve to the expected values.
 */
package com.caltavik.kitesmasher;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsWithItsResources() throws Exception {
        // setup() drives create, start and resume, so the title and theme are applied before they
        // are read.
        var a = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        var r = a.getResources();
        // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null and the
        // version check below would fail.
        var app = a.getPackageManager().getApplicationInfo(a.getPackageName(), 128);
        assertEquals(a.getString(R.string.app_name), a.getTitle().toString());
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).getThemeResource());
        assertEquals(r.getInteger(R.integer.google_play_services_version), app.metaData.getInt("com.google.android.gms.version"));
        // Resolves a one-attribute set through the AdsAttrs styleable, proving the adUnitId
        // attribute and its index line up.
        var t = a.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "u").build(), R.styleable.AdsAttrs);
        assertEquals("u", t.getString(R.styleable.AdsAttrs_adUnitId));
        // Entry names confirm these resources were merged in under the expected names.
        assertEquals("Theme.IAPTheme", r.getResourceEntryName(R.style.Theme_IAPTheme));
        assertEquals("s7", r.getResourceEntryName(R.string.s7));
        assertEquals("common_google_play_services_unknown_issue", r.getResourceEntryName(R.string.common_google_play_services_unknown_issue));
    }
}
