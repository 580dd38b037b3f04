/*
 * Stand-in for AndroidPlatformComponent of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client, never served by Maven Central). Written from the app's call
 * Platform.loadPlatformComponent(new AndroidPlatformComponent()): the Android platform.
 */
package microsoft.aspnet.signalr.client.http.android;

import microsoft.aspnet.signalr.client.PlatformComponent;

public class AndroidPlatformComponent implements PlatformComponent {

    @Override
    public String getOSName() {
        return "android";
    }
}
