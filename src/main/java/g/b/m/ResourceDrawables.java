/*
 * Holds thirteen int constants, each with the same name and value as a constant in g.b.Drawables,
 * so edits to either class must be mirrored in the other for the two to stay equal.
 */
package g.b.m;

public final class ResourceDrawables {

    public static final int notification_action_background = 2131233286;

    public static final int notification_bg = 2131233288;

    public static final int notification_bg_low = 2131233289;

    public static final int notification_bg_low_normal = 2131233290;

    public static final int notification_bg_low_pressed = 2131233291;

    public static final int notification_bg_normal = 2131233292;

    public static final int notification_bg_normal_pressed = 2131233293;

    public static final int notification_icon_background = 2131233294;

    public static final int notification_template_icon_bg = 2131233295;

    public static final int notification_template_icon_low_bg = 2131233296;

    public static final int notification_tile_bg = 2131233297;

    public static final int notify_panel_notification_icon_bg = 2131233298;
    
    /**
     * The other constants here ascend from 2131233286 to 2131233298, but this one sits below them
     * at 2131230835, so values here do not follow declaration order.
     */
    public static final int abc_vector_test = 2131230835;
}
