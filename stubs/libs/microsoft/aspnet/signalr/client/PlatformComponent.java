/*
 * Stand-in for PlatformComponent of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client, never served by Maven Central). Written from the app's call
 * Platform.loadPlatformComponent(new AndroidPlatformComponent()): what a platform tells the client.
 */
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {

    /** Name of the operating system the client runs on. */
    String getOSName();
}
