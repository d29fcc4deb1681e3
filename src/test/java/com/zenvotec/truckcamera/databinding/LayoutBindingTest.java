/*
 * Lists the source folder of databinding classes, loads the compiled class for each file name,
 * calls its static inflate(LayoutInflater) by reflection and checks that a root view comes back.
 * Exceptions thrown inside inflate are collected with their stack traces and reported together, so
 * one run names every broken layout. The test also requires that at least one binding was
 * inflated.
 */
package com.zenvotec.truckcamera.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its databinding class, which finds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Inflates under R.style.AppTheme rather than the bare application context, so the layouts
        // get the app's theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The relative path resolves against the working directory, so the test must run from the
        // module folder; otherwise dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/com/zenvotec/truckcamera/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            try {
                // a binding whose view classes are still out of the build (pom excludes) is not compiled yet
                Class<?> type = Class.forName("com.zenvotec.truckcamera.databinding." + name.replace(".java", ""));
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what inflate itself threw, so the cause carries
                // the useful trace.
                failures.add(name + ": " + android.util.Log.getStackTraceString(e.getCause()));
            } catch (ClassNotFoundException e) {
                continue;
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Keeps the test from passing when every class was skipped as not found.
        assertTrue(bound > 0);
    }
}
