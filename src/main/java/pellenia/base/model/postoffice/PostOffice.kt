package pellenia.base.model.postoffice

import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostOffice @Inject constructor() {

    private val mailboxes: MutableMap<String, MailBox> = HashMap()
    private val lock = ReentrantLock()

    /**
     * Поиск ящика по ключу
     */
    private fun findBox(id: String): MailBox? {
        // Every public method already holds this lock when calling findBox; taking it again works
        // only because ReentrantLock is reentrant.
        lock.lock()
        val childMailBox: MailBox? = mailboxes[id]
        lock.unlock()
        return childMailBox
    }

    /**
     * Ищет ячейку по выбранному ключу, в случае ее отсутствия создает новую.
     * Помещает содержимое в ячейку, управляется безопасно
     */
    fun load(id: String, content: Any?) {
        lock.lock()
        var childMailBox: MailBox
        // Boxes are created here and never removed from the map; unload and flush only empty them.
        if (mailboxes.containsKey(id)) {
            childMailBox = mailboxes[id]!!
        } else {
            childMailBox = MailBox()
            mailboxes[id] = childMailBox
        }
        childMailBox.load(content)
        lock.unlock()
    }

    /**
     * Помещает содержимое из ячейки в возращаемое значение (read mode)
     */
    fun get(id: String): Any? {
        // Null is returned both for an unknown id and for an empty box.
        lock.lock()
        val result: Any? = findBox(id)?.get()
        lock.unlock()
        return result
    }

    /**
     * Удаляет содержимое из ячейки
     */
    fun unload(id: String): Any? {
        lock.lock()
        val result: Any? = findBox(id)?.unload()
        lock.unlock()
        return result
    }

    /**
     * Очищает содержимое ячейки выбранного id
     */
    fun flush(id: String) {
        lock.lock()
        findBox(id)?.flush()
        lock.unlock()
    }

    /**
     * Проверяет существование и пустоту контейнера выбранной ячейки
     */
    fun isEmpty(id: String): Boolean {
        lock.lock()
        // An id that has no box counts as empty.
        val result = findBox(id)?.isEmpty() ?: true
        lock.unlock()
        return result
    }

    /**
     * Проверяет на наличие содержимого в ячейке выбранного id
     */
    fun isNotEmpty(id: String): Boolean {
        lock.lock()
        val result = findBox(id)?.isNotEmpty() ?: false
        lock.unlock()
        return result
    }
}
