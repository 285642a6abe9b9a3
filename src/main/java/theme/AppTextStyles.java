package theme;

/** The app's text styles (app.ui.ThemeDefaults). */
public interface AppTextStyles {
}
