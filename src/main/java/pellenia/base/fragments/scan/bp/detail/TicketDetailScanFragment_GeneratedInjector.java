/*
 * Hilt entry point installed in FragmentComponent whose single method performs field injection on
 * a TicketDetailScanFragment.
 */
package pellenia.base.fragments.scan.bp.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TicketDetailScanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketDetailScanFragment_GeneratedInjector {
  void injectTicketDetailScanFragment(TicketDetailScanFragment ticketDetailScanFragment);
}
