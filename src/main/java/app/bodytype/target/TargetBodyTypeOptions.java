/*
 * Contract for a fixed list of target shapes, each mapped to icon and title resources.
 */
package app.bodytype.target;

import app.lazy.inject.IconTitleRes;
import app.profile.bodytype.ShapeKeyed;

import java.util.List;

public interface TargetBodyTypeOptions<T extends ShapeKeyed> {

    List<T> getOptions();

    IconTitleRes getOptionItem(T option);

}
