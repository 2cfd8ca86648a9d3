/*
 * A Glide request manager that makes every request it starts a GlideRequest and keeps its default
 * options as GlideOptions. The as method is where new requests are built. The asBitmap, asGif,
 * asDrawable, load and download calls reach it through the base class, then cast the builder they
 * get back to GlideRequest. Default options set on this manager pass through setRequestOptions,
 * which converts plain RequestOptions before storing them.
 */
package cn.vallanor.smart.remote.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestManager} that integrates Generated API extensions.
 *
 * @see RequestManager
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
        @NonNull Class<ResourceType> resourceClass) {
    // Overriding this is what makes the casts in the methods below hold, since each base method
    // gets its builder from as.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  synchronized public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions p0) {
    // applyDefaultRequestOptions merges p0 into the current defaults, while
    // setDefaultRequestOptions replaces them. Both are synchronized and affect requests started
    // afterwards.
    return (GlideRequests) super.applyDefaultRequestOptions(p0);
  }

  @NonNull
  @Override
  synchronized public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions p0) {
    return (GlideRequests) super.setDefaultRequestOptions(p0);
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> p0) {
    // The listener is added to the defaults for requests this manager starts.
    return (GlideRequests) super.addDefaultRequestListener(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Bitmap p0) {
    // Each load overload starts a Drawable request and sets p0 as its model.
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable String p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable File p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @Deprecated
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable URL p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object p0) {
    return (GlideRequest<Drawable>) super.load(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<File> downloadOnly() {
    // downloadOnly and download give File requests, which fetch the source data rather than a
    // decoded image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<File> download(@Nullable Object p0) {
    return (GlideRequest<File>) super.download(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that are already GlideOptions are stored as they are. Any other RequestOptions are
    // first applied onto a new GlideOptions, so the stored defaults always have that type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
