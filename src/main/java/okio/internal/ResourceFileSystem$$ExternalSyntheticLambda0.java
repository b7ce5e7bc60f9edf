package okio.internal;

import com.tordanor.media_ui.cast.CastViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's own action, moved here by a shrinker: id 20 is the cast dialog's refresh. */
public final /* synthetic */ class ResourceFileSystem$$ExternalSyntheticLambda0 implements Function0<Unit> {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ResourceFileSystem$$ExternalSyntheticLambda0(Object obj, int i) {
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final Unit invoke() {
        if (this.f$1 == 20) {
            CastViewModel model = (CastViewModel) this.f$0;
            if (model != null) {
                model.refreshSearch();
            }
        }
        return Unit.INSTANCE;
    }
}
