// Stand-in for the operator's whole HTTP surface on one host: the list of route groups, one per
// area of the app. Each part of the app adds its calls in its own XxxRoutes class and one line
// here (this is the shared routing file).
package stub.server;

final class Routes {

    private Routes() {
    }

    static void register(Router r, StubState s, SignalRHub hub) {
        StartupRoutes.register(r, s);
        ClientRoutes.register(r, s);
        AccountRoutes.register(r, s);
        TicketRoutes.register(r, s);
        HistoryRoutes.register(r, s, hub);
        ShellRoutes.register(r, s);
        PaymentRoutes.register(r, s);
        BonusRoutes.register(r, s);
        OfferRoutes.register(r, s);
        NotificationRoutes.register(r, s);
        SettingsRoutes.register(r, s);
        ResponsibleGamingRoutes.register(r, s);
        ScanRoutes.register(r, s);
        ResultsRoutes.register(r, s);
        SearchRoutes.register(r, s);
        CasinoRoutes.register(r, s);
        LandingRoutes.register(r, s);
        StaticRoutes.register(r, s);
        hub.register(r);
    }
}
