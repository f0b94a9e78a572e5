package jahirfiquitiva.libs.blueprint.models;

/**
 * Stand-in for the Blueprint library's dashboard sections, which no registry here serves: each
 * section with the title of its tab.
 */
public enum NavigationItem {
    HOME("Home"),
    ICONS("Icons"),
    WALLPAPERS("Wallpapers");

    private final String title;

    NavigationItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
