/** Stands for Room 2.7's pooled connections under their short names: g6.b0_2 (the driver pool's PooledConnectionImpl) and g6.p_2 (the open-helper pool's SupportPooledConnection); both are Room's Transactor, which app.dispatch.TransactionScope stands for. */
package g6

typealias b0_2 = app.dispatch.TransactionScope

typealias p_2 = app.dispatch.TransactionScope
