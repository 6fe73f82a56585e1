/*
 * Builds one selectable row. The binding is inflated into the row itself by calling the binding
 * class's static inflate(LayoutInflater, ViewGroup) through reflection. Because the binding
 * property is declared before init, it is filled first, so the children already exist when init
 * sets the 100.toPx() height, elevation, centred content, selector background and side padding.
 * Callers then fill the row through setIcon and setTitle.
 */
package app.ui.bodytype

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import map.gps.runningforweightloss.runningtracker.R

import app.ui.binding.BodyTypeBinding as ViewBodyTypeBinding
import app.core.util.dimenPx
import app.prefs.toPx

/**
 * 单个体型预定义选项视图组件
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 默认样式
 */
class BodyTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // 通过反射调用绑定类的静态方法创建绑定
    val binding = ViewBodyTypeBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(this.context), this) as ViewBodyTypeBinding

    /**
     * 初始化
     */
    init {
        // 首先初始化布局属性
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            100.toPx()
        )
        // 接着设置阴影
        elevation = dimenPx(context, R.dimen.surface_elevation).toFloat()
        // 然后设置垂直居中
        setVerticalGravity(Gravity.CENTER)
        // 然后设置背景
        setBackgroundResource(R.drawable.bg_selector_item)
        // 然后设置左右内边距
        dimenPx(context, R.dimen.space_24).also {
            // Only left and right get space_24 and top and bottom stay zero, so the fixed height
            // alone decides the row size.
            setPadding(it, 0, it, 0)
        }
        // 最后设置布局属性
        layoutParams = params
    }
    
    /**
     * 用于设置图标的方法
     *
     * @param image 传入的数据id
     */
    fun setIcon(@DrawableRes image: Int) {
        binding.imgIcon.setImageResource(image)
    }

    /**
     * 用于设置标题的方法
     *
     * @param text 传入的数据 id
     */
    fun setTitle(@StringRes text: Int) {
        // setText(Int) looks the id up in the resources, so an id with no string behind it throws
        // rather than showing blank text.
        binding.txtTitle.setText(text)
    }
}
