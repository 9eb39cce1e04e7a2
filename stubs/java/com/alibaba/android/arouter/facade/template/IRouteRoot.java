// Stand-in for ARouter's IRouteRoot: a generated class (ARouter$$Root$$<module>) that maps group
// names to their IRouteGroup classes.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
  void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
