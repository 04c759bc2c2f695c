/*
 * Checks that TaskRunnable.run calls execute and, when execute throws, fails the task of the
 * TaskCompletionSource it was given with that same exception.
 */
package platform

import binder.TaskRunnable
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    @Test
    fun runExecutesAndAFailureFailsTheSourcesTask() {
        val failure = IllegalStateException("boom")
        var executed = false
        val source = TaskCompletionSource<Any>()
        object : TaskRunnable(source) {
            override fun execute() {
                executed = true
                throw failure
            }
        }.run()

        assertTrue(executed)
        // The task's exception is the very exception that was thrown, not a wrapper around it.
        assertSame(failure, source.task.exception)

        // Built with no source, a failing execute must not escape run, or this test would fail
        // with it.
        object : TaskRunnable() {
            override fun execute() = throw failure
        }.run()
    }
}
