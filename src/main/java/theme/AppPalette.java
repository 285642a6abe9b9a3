package theme;

/** The app's colours (app.ui.AppColors). */
public interface AppPalette {
}
