package pellenia.base.app.blocking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectedByHiltGenerator")
@OriginatingElement(
    topLevelClass = BlockingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockingActivity_GeneratedInjector {
  void injectBlockingActivity(BlockingActivity blockingActivity);
}
