/*
 * Stand-in for Platform of the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client,
 * never served by Maven Central). Written from the app's call
 * Platform.loadPlatformComponent(new AndroidPlatformComponent()): keeps the platform component
 * that the client would use. The app's hub traffic goes through com.microsoft.signalr (served).
 */
package microsoft.aspnet.signalr.client;

public final class Platform {

    private static volatile PlatformComponent component;

    private Platform() {
    }

    public static void loadPlatformComponent(PlatformComponent platformComponent) {
        component = platformComponent;
    }

    /** The operating system named by the loaded component, else the JVM's. */
    public static String getOSName() {
        PlatformComponent c = component;
        return c != null ? c.getOSName() : System.getProperty("os.name");
    }
}
