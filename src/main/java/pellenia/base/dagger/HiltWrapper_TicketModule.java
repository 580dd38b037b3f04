/*
 * An empty Dagger module whose only effect is to include TicketModule's bindings.
 */
package pellenia.base.dagger;

@dagger.Module(includes = TicketModule.class)
public final class HiltWrapper_TicketModule {}
