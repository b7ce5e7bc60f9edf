package okio.internal;

import com.tordanor.media_ui.cast.CastViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's own action, moved here by a shrinker: id 20 is the cast dialog's refresh. */
public final class ResourceFileSystem$$ExternalSyntheticLambda0 implements Function0<Unit> {
    public final Object captured;
    public final int classId;

    public ResourceFileSystem$$ExternalSyntheticLambda0(Object captured, int classId) {
        this.captured = captured;
        this.classId = classId;
    }

    @Override
    public final Unit invoke() {
        if (this.classId == 20) {
            CastViewModel model = (CastViewModel) this.captured;
            if (model != null) {
                model.refreshSearch();
            }
        }
        return Unit.INSTANCE;
    }
}
