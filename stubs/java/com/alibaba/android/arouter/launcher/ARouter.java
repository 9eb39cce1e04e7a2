// Stand-in for ARouter's launcher (arouter-api finds route classes only in an APK's dex files or
// through its Gradle plugin). init finds the ARouter$$Root$$* classes of package
// com.alibaba.android.arouter.routes on the class path (folders and jars) and loads them into a
// group index; a group's routes load when a path of that group is first built. navigation starts
// the route's activity with the postcard's extras, as a new task when the context is not an
// activity; a path without a route is only logged.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
  private static final String TAG = "ARouter";
  private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
  private static final String ROOT_PREFIX = "ARouter$$Root$$";

  private static volatile ARouter instance;
  private static volatile Context appContext;

  private final Map<String, Class<? extends IRouteGroup>> groupIndex = new HashMap<>();
  private final Map<String, RouteMeta> routes = new HashMap<>();

  private ARouter() {
  }

  /** Scans the route roots on the first call; later calls only take the new application. */
  public static synchronized void init(Application application) {
    appContext = application;
    if (instance == null) {
      ARouter router = new ARouter();
      router.loadRoots();
      instance = router;
    }
  }

  public static ARouter getInstance() {
    if (instance == null) {
      throw new IllegalStateException("ARouter.init(application) must be called first");
    }
    return instance;
  }

  public Postcard build(String path) {
    return new Postcard(path, findRoute(path));
  }

  /** Starts the postcard's activity; the application context is used when context is null. */
  public Object navigation(Context context, Postcard postcard) {
    RouteMeta meta = postcard.getRouteMeta();
    if (meta == null) {
      Log.w(TAG, "No route matches the path [" + postcard.getPath() + "]");
      return null;
    }
    // Every route the app registers is of type ACTIVITY.
    final Context current = context != null ? context : appContext;
    final Intent intent = new Intent(current, meta.getDestination());
    intent.putExtras(postcard.getExtras());
    if (!(current instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
      current.startActivity(intent);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> current.startActivity(intent));
    }
    return null;
  }

  private synchronized RouteMeta findRoute(String path) {
    RouteMeta meta = routes.get(path);
    if (meta != null) {
      return meta;
    }
    String group = groupOf(path);
    Class<? extends IRouteGroup> groupClass = group == null ? null : groupIndex.remove(group);
    if (groupClass != null) {
      try {
        groupClass.getConstructor().newInstance().loadInto(routes);
      } catch (ReflectiveOperationException e) {
        Log.e(TAG, "Cannot load route group " + group, e);
      }
      meta = routes.get(path);
    }
    return meta;
  }

  /** "/first/firstMainActivity" → "first"; null when the path has no group segment. */
  private static String groupOf(String path) {
    if (path == null || !path.startsWith("/")) {
      return null;
    }
    int end = path.indexOf('/', 1);
    return end > 1 ? path.substring(1, end) : null;
  }

  private void loadRoots() {
    ClassLoader loader = ARouter.class.getClassLoader();
    String folder = ROUTES_PACKAGE.replace('.', '/');
    Set<String> classNames = new TreeSet<>();
    try {
      Enumeration<URL> urls = loader.getResources(folder);
      while (urls.hasMoreElements()) {
        URL url = urls.nextElement();
        if ("file".equals(url.getProtocol())) {
          String[] names = new File(url.toURI()).list();
          if (names != null) {
            for (String name : names) {
              addRootClass(classNames, name);
            }
          }
        } else if ("jar".equals(url.getProtocol())) {
          JarURLConnection connection = (JarURLConnection) url.openConnection();
          connection.setUseCaches(false);
          try (JarFile jar = connection.getJarFile()) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
              String name = entries.nextElement().getName();
              if (name.startsWith(folder + "/") && name.indexOf('/', folder.length() + 1) < 0) {
                addRootClass(classNames, name.substring(folder.length() + 1));
              }
            }
          }
        }
      }
    } catch (IOException | URISyntaxException e) {
      Log.e(TAG, "Cannot list " + folder, e);
    }
    for (String className : classNames) {
      try {
        IRouteRoot root =
            (IRouteRoot) Class.forName(className, true, loader).getConstructor().newInstance();
        root.loadInto(groupIndex);
      } catch (ReflectiveOperationException | ClassCastException e) {
        Log.e(TAG, "Cannot load route root " + className, e);
      }
    }
    Log.i(TAG, "Route groups: " + groupIndex.keySet());
  }

  private static void addRootClass(Set<String> classNames, String fileName) {
    if (fileName.startsWith(ROOT_PREFIX) && fileName.endsWith(".class")) {
      classNames.add(
          ROUTES_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
    }
  }
}
