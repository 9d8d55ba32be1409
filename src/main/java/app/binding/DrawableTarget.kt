package app.binding

import android.graphics.drawable.Drawable
import android.view.View

class DrawableTarget(val view: View, targetView: View) : j.f.a.r.j.d<Drawable>(targetView) {
    override fun c(errorDrawable: Drawable?) {
        r.a.a.d.a("onLoadFailed")
    }

    override fun b(resource: Drawable, transition: j.f.a.r.k.b<in Drawable?>?) {
        r.a.a.d.a("onResourceReady")
        view.background = resource
    }

    override fun d(placeholder: Drawable?) {
        r.a.a.d.a("onResourceCleared")
    }
}
