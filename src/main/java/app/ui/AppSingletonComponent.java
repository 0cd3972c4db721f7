package app.ui;

/**
 * The application-level (singleton) component's type: AppComponent implements it, and through it
 * the Application's injector.
 */
public interface AppSingletonComponent extends ApplicationComponent {
}
