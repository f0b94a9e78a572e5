package jahirfiquitiva.libs.blueprint.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.javiersantos.piracychecker.PiracyChecker;

import jahirfiquitiva.libs.blueprint.billing.DonationBilling;
import jahirfiquitiva.libs.blueprint.models.NavigationItem;

/**
 * Stand-in for the Blueprint library's bottom-navigation dashboard, which no registry here serves.
 * It builds its screen in code: the shown section (android.R.id.tabcontent, its title only; the
 * library's section contents are not rebuilt) above a row of one tab per navigation item
 * (android.R.id.tabs). Unless debug() is on, it runs the licence check when it opens. Its
 * options menu offers Donate while donations are enabled.
 */
public abstract class BottomNavigationBlueprintActivity extends Activity {

    private static final int DONATE = 1;

    private PiracyChecker checker;

    public abstract String getLicKey();

    public abstract void setDonationsEnabled(boolean value);

    public abstract boolean getDonationsEnabled();

    public abstract NavigationItem[] getNavigationItems();

    public abstract boolean debug();

    public abstract boolean checkLPF();

    public abstract boolean checkStores();

    public abstract boolean amazonInstallsEnabled();

    public abstract void citrus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView section = new TextView(this);
        section.setId(android.R.id.tabcontent);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setId(android.R.id.tabs);
        NavigationItem[] items = getNavigationItems();
        for (NavigationItem item : items) {
            Button tab = new Button(this);
            tab.setText(item.getTitle());
            // A tap only replaces the section's text, while the library's dashboard shows the
            // chosen section's own screen.
            tab.setOnClickListener(view -> section.setText(item.getTitle()));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        section.setText(items[0].getTitle());
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(section, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(tabs);
        setContentView(screen);
        if (!debug()) {
            getLicenseChecker().start();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.removeItem(DONATE);
        if (getDonationsEnabled()) {
            menu.add(Menu.NONE, DONATE, Menu.NONE, "Donate");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != DONATE) {
            return super.onOptionsItemSelected(item);
        }
        boolean paid = new DonationBilling().purchase("donation");
        Toast.makeText(this, paid ? "Thank you for your donation." : "No donation was made.",
                Toast.LENGTH_SHORT).show();
        return true;
    }

    public PiracyChecker getLicenseChecker() {
        checker = new PiracyChecker(this, getLicKey(), checkLPF(), checkStores(),
                amazonInstallsEnabled(), this::showNotLicensed);
        return checker;
    }

    public void destroyChecker() {
        if (checker != null) {
            checker.destroy();
        }
        checker = null;
    }

    private void showNotLicensed(String unauthorizedApp) {
        new AlertDialog.Builder(this)
                .setTitle("Not licensed")
                .setMessage(unauthorizedApp == null ? "This app is not licensed."
                        : "This app is not licensed: " + unauthorizedApp + " is installed on this device.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }
}
