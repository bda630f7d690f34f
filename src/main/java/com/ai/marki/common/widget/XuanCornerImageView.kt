/*
 * Clips an image view to a rounded rectangle, and each of its four corners can be rounded or left
 * square. The radius and the per-corner flags come from XML attributes. onLayout turns the view
 * size into four corner boxes with sides of 2 * radius, and onDraw traces a clockwise path through
 * them and clips the drawing to it. When the square flag is set, onMeasure makes the height equal
 * to the measured width.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ai.marki.common.R

open class XuanCornerImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
  var radius = 0
  var viewHeight = 0
  var viewWidth = 0
  var widthEqualHeight = false
  val paint = Paint()

  val path = Path()
  var upperLeftRectF = RectF(0f, 0f, 0f, 0f)
  var upperRightRectF = RectF(0f, 0f, 0f, 0f)
  var lowerLeftRectF = RectF(0f, 0f, 0f, 0f)
  var lowerRightRectF = RectF(0f, 0f, 0f, 0f)
  var enableLeftTopCorner = true
  var enableRightTopCorner = true
  var enableLeftBottomCorner = true
  var enableRightBottomCorner = true

  init {
    init(context, attributeSet)
  }

  private fun init(context: Context, attributeSet: AttributeSet?) {
    context.obtainStyledAttributes(attributeSet, R.styleable.CommonXuanCornerImageView).apply {
      // The radius is read in pixels and defaults to 0, which collapses every corner box to a
      // point and leaves a plain rectangular clip.
      radius = getDimensionPixelSize(R.styleable.CommonXuanCornerImageView_common_radius, 0)
      enableLeftTopCorner = getBoolean(R.styleable.CommonXuanCornerImageView_common_enableLeftTopCorner, true)
      enableRightTopCorner = getBoolean(R.styleable.CommonXuanCornerImageView_common_enableRightTopCorner, true)
      enableLeftBottomCorner = getBoolean(R.styleable.CommonXuanCornerImageView_common_enableLeftBottomCorner, true)
      enableRightBottomCorner =
          getBoolean(R.styleable.CommonXuanCornerImageView_common_enableRightBottomCorner, true)
      widthEqualHeight = getBoolean(R.styleable.CommonXuanCornerImageView_common_width_equal_height, false)
      recycle()
    }
    paint.isAntiAlias = true
  }

  public override fun onDraw(canvas: Canvas) {
    canvas.save()
    path.rewind()

    if (enableLeftTopCorner) {
      // Each arc turns a quarter circle clockwise. arcTo with forceMoveTo false first draws a
      // straight edge from the previous end point, so the straight sides fill the gaps between
      // corners. A disabled corner becomes a point at its box's outer corner, which makes it
      // square.
      path.addArc(upperLeftRectF, -180f, 90f)
    } else {
      path.moveTo(upperLeftRectF.left, upperLeftRectF.top)
    }

    if (enableRightTopCorner) {
      path.arcTo(upperRightRectF, -90f, 90f, false)
    } else {
      path.lineTo(upperRightRectF.right, upperRightRectF.top)
    }

    if (enableRightBottomCorner) {
      path.arcTo(lowerRightRectF, 0f, 90f, false)
    } else {
      path.lineTo(lowerRightRectF.right, lowerRightRectF.bottom)
    }

    if (enableLeftBottomCorner) {
      path.arcTo(lowerLeftRectF, 90f, 90f, false)
    } else {
      path.lineTo(lowerLeftRectF.left, lowerLeftRectF.bottom)
    }
    path.close()

    // save and restore keep the clip limited to this draw, so it does not leak to later drawing on
    // the same canvas.
    canvas.clipPath(path)
    super.onDraw(canvas)

    canvas.restore()
  }

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    viewWidth = width
    viewHeight = height

    // The corner boxes are recomputed only here, so a new radius takes effect after the next
    // layout. Example: 200 x 100 with radius 10 gives upper left (0,0,20,20), upper right
    // (180,0,200,20), lower left (0,80,20,100) and lower right (180,80,200,100).
    upperLeftRectF.apply {
      this.left = 0f
      this.top = 0f
      this.right = 2f * radius
      this.bottom = 2f * radius
    }

    upperRightRectF.apply {
      this.left = viewWidth - 2f * radius
      this.top = 0f
      this.right = viewWidth.toFloat()
      this.bottom = 2f * radius
    }

    lowerLeftRectF.apply {
      this.left = 0f
      this.top = viewHeight - 2f * radius
      this.right = 2f * radius
      this.bottom = viewHeight.toFloat()
    }

    lowerRightRectF.apply {
      this.left = viewWidth - 2f * radius
      this.top = viewHeight - 2f * radius
      this.right = viewWidth.toFloat()
      this.bottom = viewHeight.toFloat()
    }
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    if (widthEqualHeight) {
      // The height spec is ignored in this case, so a view measured 300 px wide becomes 300 x 300.
      setMeasuredDimension(measuredWidth, measuredWidth)
    }
  }
}
