/*
 * Configures the Blueprint bottom-navigation activity by overriding its hooks with fixed answers:
 * a license key string, three navigation sections, debug off, the checkLPF check on and store
 * checks off. The one piece of mutable state is the donations flag.
 */
package com.zalnevio.monotone;

import com.github.javiersantos.piracychecker.PiracyChecker;

import jahirfiquitiva.libs.blueprint.models.NavigationItem;
import jahirfiquitiva.libs.blueprint.ui.activities.BottomNavigationBlueprintActivity;

public final class MainActivity extends BottomNavigationBlueprintActivity {
    
    /**
     * Starts true and changes through setDonationsEnabled, or through direct writes since the
     * field is public; getDonationsEnabled reads it back.
     */
    public boolean donationsEnabled = true;
    
    @Override
    public String getLicKey() {
        return "YOUR_LICENSE_KEY";
    }
    
    @Override
    public void setDonationsEnabled(boolean value) {
        donationsEnabled = value;
    }
    
    @Override
    public boolean getDonationsEnabled() {
        return donationsEnabled;
    }
    
    @Override
    public NavigationItem[] getNavigationItems() {
        return new NavigationItem[]{NavigationItem.HOME, NavigationItem.ICONS, NavigationItem.WALLPAPERS}; // You can remove one or more items if you don't want to show them
    }
    
    @Override
    public boolean debug() {
        return false;
    }
    
    @Override
    public boolean checkLPF() {
        return true;
    }
    
    @Override
    public boolean checkStores() {
        return false;
    }
    
    @Override
    public boolean amazonInstallsEnabled() {
        // Returns whatever checkStores returns, so switching that to true turns this on as well.
        return checkStores();
    }
    
    @Override
    public void citrus() {
    }
    
    @Override
    public PiracyChecker getLicenseChecker() {
        // destroyChecker runs before the superclass call, and it runs on every call to this
        // method.
        destroyChecker();
        return super.getLicenseChecker();
    }
}
