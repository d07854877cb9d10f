/*
 * Finds every compiled class in this package whose name ends in Binding or BindingImpl, then
 * inflates each layout inside a new AppCompatActivity and gathers the failures instead of stopping
 * at the first one. A data-binding Impl is inflated through its generated base class when the
 * app's DataBinderMapperImpl loads. Otherwise the Impl is built directly on a layout found by
 * name. A view binding is inflated through its own static inflate. The test fails when nothing was
 * checked or when any class failed.
 */
package vn.co.ralvivia.hondacrm.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.net.URL;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every binding class in the build inflates its layout: each id it binds is there, with the view type it casts to.
 * A plain Application: the layouts need none of the app's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // Checked once, before the loop; it chooses the data-binding path for every Impl, since the
    // base class's inflate only reaches an Impl through that mapper.
    boolean appMapper = isInBuild("vn.co.ralvivia.hondacrm.DataBinderMapperImpl");
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : bindingClassNames()) {
      // Each class gets a new host activity, and try-with-resources closes its controller before
      // the next class.
      try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
        // an activity's inflater, so that fragments named in a layout (maps, navigation hosts) are added to it
        Context context = host.get();
        LayoutInflater inflater = host.get().getLayoutInflater();
        Class<?> type = Class.forName(name);
        // && binds tighter than ||, so this skips interfaces and abstract classes that are not
        // data bindings; abstract data-binding bases go on to the Impl check below.
        if (type.isInterface() || !ViewDataBinding.class.isAssignableFrom(type) && Modifier.isAbstract(type.getModifiers())) {
          continue;
        }
        Object binding;
        if (ViewDataBinding.class.isAssignableFrom(type)) {
          // Only the Impl is checked: its abstract base, named ...Binding, is reached through it,
          // so the base is skipped here.
          if (!type.getSimpleName().endsWith("Impl")) {
            continue;
          }
          binding = appMapper ? inflateThroughBase(type, inflater, context) : bindImpl(type, inflater, context);
        } else if (ViewBinding.class.isAssignableFrom(type) && hasInflate(type)) {
          binding = inflateViewBinding(type, inflater, context);
        } else {
          continue;
        }
        // A null binding is recorded as a failure, but it still counts as checked.
        if (binding == null) {
          failures.add(name + ": no binding");
        }
        checked++;
      } catch (InvocationTargetException e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(name + ": " + cause);
      } catch (LinkageError e) {
        failures.add(name + ": " + e);
      }
    }
    // Without this check, a scan that finds no class would pass with an empty failure list.
    assertTrue("no binding class in the build", checked > 0);
    assertTrue(failures.size() + " of " + checked + " failed:\n" + String.join("\n", failures), failures.isEmpty());
  }

  private static Object inflateViewBinding(Class<?> type, LayoutInflater inflater, Context context) throws Exception {
    FrameLayout parent = new FrameLayout(context);
    try {
      // The usual three-argument inflate is called with attach false, so the parent is only used
      // for layout params.
      Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
      return inflate.invoke(null, inflater, parent, false);
    } catch (NoSuchMethodException merge) {
      // a <merge> layout: inflated into the parent it needs
      return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
    }
  }

  /** A binding with bind() only serves an included layout: the binding of the including layout binds it. */
  private static boolean hasInflate(Class<?> type) {
    for (Method method : type.getMethods()) {
      if (method.getName().equals("inflate")) {
        return true;
      }
    }
    return false;
  }

  /**
   * The base class's static inflate goes through DataBindingUtil, which constructs the Impl.
   */
  private static Object inflateThroughBase(Class<?> impl, LayoutInflater inflater, Context context) throws Exception {
    Method inflate = impl.getSuperclass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
    return inflate.invoke(null, inflater, new FrameLayout(context), false);
  }

  /** Without the app's mapper in the build, DataBindingUtil cannot reach the Impl: construct it on the inflated layout. */
  private static Object bindImpl(Class<?> impl, LayoutInflater inflater, Context context) throws Exception {
    // Layout name from the class name: ActivityMainBindingImpl becomes ActivityMain, then the
    // regex gives Activity_Main, then lowercase gives activity_main; Item2Row becomes item2_row.
    String name = impl.getSimpleName().replace("BindingImpl", "")
        .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
    View root = inflater.inflate(layout, new FrameLayout(context), false);
    // Uses the generated (DataBindingComponent, View) constructor with no component, binding the
    // views of the freshly inflated root.
    return impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
  }

  private static boolean isInBuild(String name) {
    try {
      Class.forName(name);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * Lists the class files in this package's directory under each classpath root; the TreeSet sorts
   * them and drops a name found under more than one root.
   */
  private static Set<String> bindingClassNames() throws Exception {
    String pkg = BindingLayoutsTest.class.getPackage().getName();
    Set<String> names = new TreeSet<>();
    for (Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        dirs.hasMoreElements(); ) {
      for (File file : new File(dirs.nextElement().toURI()).listFiles()) {
        String name = file.getName();
        // Both the base and the Impl are collected; the test loop decides which ones to check.
        if (name.endsWith("Binding.class") || name.endsWith("BindingImpl.class")) {
          names.add(pkg + "." + name.substring(0, name.length() - ".class".length()));
        }
      }
    }
    return names;
  }
}
