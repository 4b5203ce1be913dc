/*
 * Checks Utils' preference getters and setters and its Toast helper, using Robolectric's in-memory
 * SharedPreferences and toast shadow.
 */
package com.meldato.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldato.GlobalArea;
import com.meldato.encycloglobe.Encycloglobe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void storedSettingsAreReadBackAndMissingOnesAreNullOrFalse() {
        Utils utils = Encycloglobe.getInstance().getUtils();
        utils.setStringPreferences(Constants.PREF_USER_NAME, "Matilda");
        utils.setBooleanPreferences(GlobalArea.isEncycloglobeUser, true);

        // A second Utils on the same application reads what the first one wrote, so the values
        // live in shared storage, not in the instance.
        Utils another = new Utils(Encycloglobe.getInstance());
        assertEquals("Matilda", another.getStringPreferences(Constants.PREF_USER_NAME));
        assertTrue(another.getBooleanPreferences(GlobalArea.isEncycloglobeUser));
        // A key that was never written gives null for strings and false for booleans.
        assertNull(utils.getStringPreferences(Constants.PREF_USER_IMAGE_URL));
        assertFalse(utils.getBooleanPreferences(Constants.PREF_TWITTER_LOGIN));
    }

    @Test
    public void toastShowsTheMessage() {
        Utils.Toast(Encycloglobe.getInstance(), "Welcome to Australia");

        // ShadowToast records only toasts that were shown, so this also checks that Utils.Toast
        // calls show.
        assertEquals("Welcome to Australia", ShadowToast.getTextOfLatestToast());
    }
}
