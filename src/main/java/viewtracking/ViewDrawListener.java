package viewtracking;

import android.view.View;
import android.view.ViewTreeObserver;

/* Left out: imports of Clarity's and Mapbox's internals, for the kinds below.
import com.mapbox.maps.ViewAnnotationManagerImpl;
import com.mapbox.maps.viewannotation.ViewAnnotation;
import com.microsoft.clarity.e.t_2;
import com.microsoft.clarity.models.viewhierarchy.ViewNode;

import java.lang.ref.WeakReference;
*/

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Object owner;
    public final int kind;// 0 = view hierarchy capture, otherwise view annotation update
    public final Object view;
    public final Object node;
    /**
     * Field types depend on kind. For 0, owner is a WeakReference, view a t_2 and node a ViewNode;
     * otherwise they are ViewAnnotation, View and ViewAnnotationManagerImpl. A mismatch throws
     * ClassCastException on draw.
     */
    public ViewDrawListener(Object owner, int kind, Object view, Object node) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.node = node;
    }

    @Override
    public void onDraw() {
        switch (kind) {
            case 0:
                /* Left out: Clarity's own view-hierarchy capture (its internal t_2.a; the SDK is not served
                and its stand-in has no t_2); nothing in the tree builds this listener.
                t_2.a(
                        (WeakReference<ViewNode>) owner,
                        (t_2) view,
                        (ViewNode) node);
                */
                break;
            default:
                /* Left out: Mapbox's own view-annotation update (ViewAnnotationManagerImpl's internal c; the
                SDK is not served); nothing in the tree builds this listener.
                ViewAnnotationManagerImpl.c(
                        (ViewAnnotation) owner,
                        (View) view,
                        (ViewAnnotationManagerImpl) node);
                */
                break;
        }
    }
}
