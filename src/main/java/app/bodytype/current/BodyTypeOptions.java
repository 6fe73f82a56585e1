/*
 * Contract for a fixed list of build choices, each mapped to icon and title resources.
 */
package app.bodytype.current;

import app.lazy.inject.IconTitleRes;

import app.profile.bodytype.BuildKeyed;

import java.util.List;

public interface BodyTypeOptions<T extends BuildKeyed> {


    List<T> getOptions();

    IconTitleRes getOptionItem(T option);

}
