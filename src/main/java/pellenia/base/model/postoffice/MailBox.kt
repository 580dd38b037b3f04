/*
 * Holds one value behind a reentrant lock, so each read, replace, take-and-clear or emptiness
 * check runs as a single step; null content counts as empty, so loading null empties the box.
 */
package pellenia.base.model.postoffice

import java.util.concurrent.locks.ReentrantLock

class MailBox {
    private var content: Any? = null
    private val lock = ReentrantLock()

    fun load(content: Any?) {
        lock.lock()
        this.content = content
        lock.unlock()
    }

    fun get(): Any? {
        lock.lock()
        var result: Any?
        result = content
        lock.unlock()
        return result
    }

    /**
     * Reads and clears under one lock hold, so of two concurrent callers only one receives the
     * value and the other gets null.
     */
    fun unload(): Any? {
        lock.lock()
        var result: Any?
        result = content
        content = null
        lock.unlock()
        return result
    }

    fun flush() {
        lock.lock()
        content = null
        lock.unlock()
    }

    fun isEmpty(): Boolean {
        lock.lock()
        val result = content == null
        lock.unlock()
        return result
    }

    fun isNotEmpty(): Boolean {
        lock.lock()
        val result = content != null
        lock.unlock()
        return result
    }

}
