package com.ralbetro.mca

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.localapi.ConfigProvider
import app.localapi.ImageStreamContext
import localapi.LocalApiRegistry
import dsh.compat.ForegroundCompat
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * Keeps the process in the foreground while the local API is switched on, and holds the
 * listener socket the local API serves on. Worked out from LocalApiServer (runWatchdog,
 * setForegroundService, startListening, stopServer) and PollingWaitCoroutine: the service counts
 * as running once it has entered the foreground; the listener is started per host ("127.0.0.1",
 * or "0.0.0.0" when the port is opened to other devices) with the API key, and stopped apart
 * from the service.
 */
class LocalApiForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val secondary = intent?.getBooleanExtra(EXTRA_SECONDARY, false) ?: false
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "本机 API", NotificationManager.IMPORTANCE_LOW))
            }
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val text = if (secondary) "本机 API 运行中（开放端口）" else "本机 API 运行中（本机调用）"
        val notification = builder.setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText(text)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setOngoing(true)
            .build()
        ForegroundCompat.startForeground(this, NOTIFICATION_ID, notification)
        running = true
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    /**
     * One bound listener: the socket, the host it is bound to, the key requests must carry. Its
     * connections are answered by the local API server over the socket (ImageStreamContext: the key
     * check, then the route table the view model registered).
     */
    class Listener(val host: String, val apiKey: String, val serverSocket: ServerSocket) {
        private val server = ImageStreamContext(serverSocket.localPort, host, apiKey)

        fun startAccepting() {
            server.serveOn(serverSocket)
        }

        fun close() {
            server.stop()
            runCatching { serverSocket.close() }
        }
    }

    companion object {
        private const val TAG = "LocalApiService"
        private const val CHANNEL_ID = "mca_local_api"
        private const val NOTIFICATION_ID = 4108
        private const val EXTRA_SECONDARY = "secondary"

        /** The local API's port, the one its base URLs name; both hosts listen on it. */
        const val PORT = LocalChatEndpoints.PORT

        @Volatile
        private var running = false

        /** Guards listener and listenerHost. LocalApiServer takes its STATE_LOCK before this one. */
        @JvmField
        val listenerLock = Any()

        @JvmField
        @Volatile
        var listener: Listener? = null

        @JvmField
        @Volatile
        var listenerHost: String? = null

        @JvmStatic
        fun isRunning(): Boolean = running

        /** Asks the system to start the service in the foreground; false when it refuses. */
        @JvmStatic
        fun start(context: Context, secondary: Boolean): Boolean {
            val intent = Intent(context, LocalApiForegroundService::class.java).putExtra(EXTRA_SECONDARY, secondary)
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                } != null
            } catch (e: IllegalStateException) {
                Log.w(TAG, "Local API service start refused", e)
                false
            } catch (e: SecurityException) {
                Log.w(TAG, "Local API service start refused", e)
                false
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            running = false
            context.stopService(Intent(context, LocalApiForegroundService::class.java))
        }

        /**
         * (Re)binds the listener on host with the given key. A listener already open on the same host
         * with the same key is kept; any other is closed first.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun start(host: String, apiKey: String) {
            synchronized(listenerLock) {
                val current = listener
                if (current != null && !current.serverSocket.isClosed && current.host == host && current.apiKey == apiKey) {
                    return
                }
                current?.close()
                listener = null
                listenerHost = null
                val socket = ServerSocket()
                try {
                    socket.reuseAddress = true
                    socket.bind(InetSocketAddress(host, PORT), 50)
                } catch (e: IOException) {
                    runCatching { socket.close() }
                    throw e
                }
                // The chat runtime the server answers chat completions with: the view model's registered handler.
                ConfigProvider.diagnosticMapper = LocalApiRegistry.routes["chat"] as de.k_2<Any?, Any?>?
                // The control plane the tuning routes hand their requests to: the view model's tuning bundle.
                ConfigProvider.controlPlane = LocalApiRegistry.routes["tuning"] as workflow.McpRunCoordinator?
                val started = Listener(host, apiKey, socket)
                listener = started
                listenerHost = host
                started.startAccepting()
                Log.i(TAG, "Local API listening on $host:${socket.localPort}")
            }
        }

        /** Closes the listener, if any. */
        @JvmStatic
        fun stopAll() {
            synchronized(listenerLock) {
                listener?.close()
                listener = null
                listenerHost = null
            }
        }
    }
}
