/*
 * Shows one fitness option as a ConstraintLayout card whose children come from the binding, which
 * is inflated into the card by reflection on the binding class's static inflate(LayoutInflater,
 * ViewGroup). init gives the card full width, content height, elevation, a selector background and
 * padding. Callers fill the title, description and image through the resource-id setters. The
 * selected state drives both the background selector, through the super call, and the title
 * weight, which is bold when selected and normal otherwise.
 */
package app.ui.fitnesslevel

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import map.gps.runningforweightloss.runningtracker.R

import app.ui.binding.FitnessLevelBinding as ViewFitnessLevelBinding
import app.core.util.dimenPx

/**
 * 单个体能选项视图组件
 *
 * @param context 上下文
 * @param attrs 属性集
 * @param defStyleAttr 默认样式
 */
class FitnessLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // 通过反射调用绑定类的静态方法创建绑定
    val binding = ViewFitnessLevelBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(this.context), this) as ViewFitnessLevelBinding

    /**
     * 初始化
     */
    init {
        // 首先初始化布局属性
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 接着设置阴影
        elevation = dimenPx(context, R.dimen.surface_elevation).toFloat()
        // 然后设置背景
        setBackgroundResource(R.drawable.bg_selector_item)
        // 然后设置内边距
        (dimenPx(context, R.dimen.space_16) to dimenPx(context, R.dimen.space_20)).also {
            // The pair holds space_16 first and space_20 second, so left and right get space_20
            // while top and bottom get space_16.
            setPadding(it.second, it.first, it.second, it.first)
        }
        // 最后设置布局属性
        layoutParams = params
    }

    /**
     * 用于设置描述文字 id 的方法
     *
     * @param descryptionRes 传入的描述文字 id
     */
    fun setDescriptionRes(@StringRes descryptionRes: Int) {
        // Replaces the description with the string for the given id, which must exist in the
        // resources.
        binding.txtDescription.setText(descryptionRes)
    }
    
    /**
     * 用于设置图片 id 的方法
     *
     * @param imageRes 传入的图片 id
     */
    fun setImageRes(@DrawableRes imageRes: Int) {
        binding.imgLevel.setImageResource(imageRes)
    }

    /**
     * 设置当前视图是否被选中
     *
     * @param selected 是否选中
     */
    override fun setSelected(selected: Boolean) {
        // Calling super first updates the selected state that the selector background reacts to,
        // before the title style changes.
        super.setSelected(selected)
        //当为真时
        if (selected)
            //设置加粗体
            binding.txtTitle.setTypeface(binding.txtTitle.typeface, Typeface.BOLD)
        else
            //设置正常体
            Typeface.create(binding.txtTitle.typeface, Typeface.NORMAL).also {
                // A NORMAL variant is created from the current typeface first.
                // TextView.setTypeface with style NORMAL keeps the typeface it is given, so
                // passing the bold one directly would leave the title bold.
                binding.txtTitle.setTypeface(it, Typeface.NORMAL)
            }
    }

    /**
     * 用于设置标题文字 id 的方法
     *
     * @param titleRes 传入的标题文字 id
     */
    fun setTitleRes(@StringRes titleRes: Int) {
        binding.txtTitle.setText(titleRes)
    }
}
