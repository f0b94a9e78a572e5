package jahirfiquitiva.libs.blueprint;

import android.app.Application;

/**
 * Stand-in for the Blueprint library's application class, which no registry here serves. It adds
 * to Application only the member that the app overrides.
 */
public abstract class BlueprintApp extends Application {

    public abstract void citrus();
}
