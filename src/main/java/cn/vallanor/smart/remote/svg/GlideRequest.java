/*
 * A typed Glide request builder. Every option, listener, thumbnail and load method delegates to
 * RequestBuilder and casts the result back to GlideRequest, so chained calls keep this type
 * instead of dropping to the base class. The casts hold because the base methods return either
 * this builder or a copy made through clone, and Object.clone keeps the runtime class.
 * GlideRequests creates instances through its as method. The copying constructor is also used here
 * to turn an existing request into a File download. Calls are chained: options and a model first,
 * then the request is started on a target.
 */
package cn.vallanor.smart.remote.svg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} that integrates Generated API extensions.
 *
 * @see RequestBuilder
 *
 * @param <TranscodeType> The type of resource that will be delivered to the Target after
 *     loading and transformations are complete (@see {@link RequestBuilder} for more details).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Copies the state of another builder while changing the delivered type. This is the path
   * getDownloadOnlyRequest takes to get a File request from an existing one.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts a fresh builder tied to the given Glide instance and RequestManager.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Keeps the model and options already set, switches the result type to File, and applies
    // Glide's DOWNLOAD_ONLY_OPTIONS on top.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see RequestOptions
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float p0) {
    // The factor scales the target size before loading, so with 0.5 a 400x200 target is loaded at
    // 200x100. The annotation limits it to the range 0 through 1.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(p0);
  }

  /**
   * @see RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean p0) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(p0);
  }

  /**
   * @see RequestOptions#useAnimationPool(boolean)
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean p0) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(p0);
  }

  /**
   * @see RequestOptions#onlyRetrieveFromCache(boolean)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean p0) {
    // When true, the request never goes to the source and fails if the resource is in neither the
    // memory cache nor the disk cache.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(p0);
  }

  /**
   * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy p0) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(p0);
  }

  /**
   * @see RequestOptions#priority(Priority)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority p0) {
    return (GlideRequest<TranscodeType>) super.priority(p0);
  }

  /**
   * @see RequestOptions#placeholder(Drawable)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable p0) {
    // Shown while the load is in progress.
    return (GlideRequest<TranscodeType>) super.placeholder(p0);
  }

  /**
   * @see RequestOptions#placeholder(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int p0) {
    return (GlideRequest<TranscodeType>) super.placeholder(p0);
  }

  /**
   * @see RequestOptions#fallback(Drawable)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable p0) {
    // Used when the model passed to load is null.
    return (GlideRequest<TranscodeType>) super.fallback(p0);
  }

  /**
   * @see RequestOptions#fallback(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@DrawableRes int p0) {
    return (GlideRequest<TranscodeType>) super.fallback(p0);
  }

  /**
   * @see RequestOptions#error(Drawable)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable p0) {
    // Shown when the load fails.
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  /**
   * @see RequestOptions#error(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int p0) {
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  /**
   * @see RequestOptions#theme(Resources.Theme)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme p0) {
    return (GlideRequest<TranscodeType>) super.theme(p0);
  }

  /**
   * @see RequestOptions#skipMemoryCache(boolean)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean p0) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(p0);
  }

  /**
   * @see RequestOptions#override(int, int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> override(int p0, int p1) {
    // Loads at exactly p0 by p1 pixels instead of the target's own size.
    return (GlideRequest<TranscodeType>) super.override(p0, p1);
  }

  /**
   * @see RequestOptions#override(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> override(int p0) {
    // Same as override(p0, p0), a square size.
    return (GlideRequest<TranscodeType>) super.override(p0);
  }

  /**
   * @see RequestOptions#signature(Key)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key p0) {
    // The key becomes part of the cache key. Changing it makes an otherwise identical request miss
    // results cached under the old key.
    return (GlideRequest<TranscodeType>) super.signature(p0);
  }

  /**
   * @see RequestOptions#set(Option, Object)
   */
  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> p0, @NonNull Y p1) {
    // Stores a typed option read by decoders and encoders. The generic Y ties the value's type to
    // the option's type.
    return (GlideRequest<TranscodeType>) super.set(p0, p1);
  }

  /**
   * @see RequestOptions#decode(Class)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> p0) {
    return (GlideRequest<TranscodeType>) super.decode(p0);
  }

  /**
   * @see RequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat p0) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(p0);
  }

  /**
   * @see RequestOptions#encodeQuality(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(int p0) {
    // Compression quality used with encodeFormat, from 0 to 100.
    return (GlideRequest<TranscodeType>) super.encodeQuality(p0);
  }

  /**
   * @see RequestOptions#frame(long)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> frame(long p0) {
    // For video sources, the time in microseconds of the frame to extract.
    return (GlideRequest<TranscodeType>) super.frame(p0);
  }

  /**
   * @see RequestOptions#format(DecodeFormat)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat p0) {
    return (GlideRequest<TranscodeType>) super.format(p0);
  }

  /**
   * @see RequestOptions#disallowHardwareConfig()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * @see RequestOptions#downsample(DownsampleStrategy)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy p0) {
    return (GlideRequest<TranscodeType>) super.downsample(p0);
  }

  /**
   * @see RequestOptions#timeout(int)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> timeout(int p0) {
    // Timeout in milliseconds for loads fetched over HTTP.
    return (GlideRequest<TranscodeType>) super.timeout(p0);
  }

  /**
   * @see RequestOptions#optionalCenterCrop()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional variant is skipped for resource types it has no transformation for. centerCrop
    // below marks the transformation as required instead.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * @see RequestOptions#centerCrop()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * @see RequestOptions#optionalFitCenter()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * @see RequestOptions#fitCenter()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * @see RequestOptions#optionalCenterInside()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * @see RequestOptions#centerInside()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see RequestOptions#optionalCircleCrop()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * @see RequestOptions#circleCrop()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * @see RequestOptions#transform(Transformation)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> p0) {
    // Replaces bitmap transformations set earlier. When several are given together, they run in
    // the order passed.
    return (GlideRequest<TranscodeType>) super.transform(p0);
  }

  /**
   * @see RequestOptions#transform(Transformation...)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... p0) {
    return (GlideRequest<TranscodeType>) super.transform(p0);
  }

  /**
   * @see RequestOptions#transforms(Transformation...)
   */
  @Deprecated
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... p0) {
    // This deprecated name is still overridden so that it also returns GlideRequest.
    return (GlideRequest<TranscodeType>) super.transforms(p0);
  }

  /**
   * @see RequestOptions#optionalTransform(Transformation)
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> p0) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(p0);
  }

  /**
   * @see RequestOptions#optionalTransform(Class, Transformation)
   */
  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> p0, @NonNull Transformation<Y> p1) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(p0, p1);
  }

  /**
   * @see RequestOptions#transform(Class, Transformation)
   */
  @NonNull
  @Override
  @CheckResult
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> p0, @NonNull Transformation<Y> p1) {
    return (GlideRequest<TranscodeType>) super.transform(p0, p1);
  }

  /**
   * @see RequestOptions#dontTransform()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    // Removes every transformation set so far, including ones that came from default options.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * @see RequestOptions#dontAnimate()
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off transition animations for this request.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * @see RequestOptions#lock()
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> lock() {
    // After lock, further option changes throw unless autoClone was used.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * @see RequestOptions#autoClone()
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> autoClone() {
    // Locks the options and makes each later change act on a copy, leaving the locked instance
    // unchanged.
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> p0) {
    // Merges another options object onto this request. Values set in p0 take precedence.
    return (GlideRequest<TranscodeType>) super.apply(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> p0) {
    return (GlideRequest<TranscodeType>) super.transition(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> p0) {
    // Replaces every listener added so far with p0, whereas addListener below keeps the earlier
    // ones.
    return (GlideRequest<TranscodeType>) super.listener(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> p0) {
    return (GlideRequest<TranscodeType>) super.addListener(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> p0) {
    // This request is started when the main one fails.
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Object p0) {
    // Builds the error request by loading p0 with this request's settings.
    return (GlideRequest<TranscodeType>) super.error(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> p0) {
    // The thumbnail request runs alongside the full one and is shown until the full one finishes.
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @SafeVarargs
  @NonNull
  @Override
  @CheckResult
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... p0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> p0) {
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @Deprecated
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float p0) {
    // Loads a thumbnail at a fraction of the target size: 0.25 on a 400x200 target gives 100x50.
    return (GlideRequest<TranscodeType>) super.thumbnail(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object p0) {
    // Sets the model to load. The typed overloads below let Glide pick loaders for bitmaps,
    // drawables, strings, URIs, files, resource ids, URLs and byte arrays.
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer p0) {
    // An Integer is taken as a raw or drawable resource id.
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @Deprecated
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL p0) {
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] p0) {
    // The bytes are encoded image data already held in memory.
    return (GlideRequest<TranscodeType>) super.load(p0);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    // Returns a copy of the builder and its options, so chaining on the copy leaves this one
    // unchanged.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
