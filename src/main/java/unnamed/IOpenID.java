/*
 * Binder interface for a remote service that returns a string for an app key, a signature hash and
 * an app name. Stub.asInterface gives back the in-process implementation when the binder has one.
 * Otherwise it wraps the binder in a Proxy. The Proxy marshals the three strings into a parcel,
 * sends a blocking transaction and reads back one string or the remote exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID{
        public static IOpenID asInterface(IBinder binder){
            if(binder==null)
                return null;
            // A non-null result only comes back when the binder is a local object registered under
            // this same descriptor string.
            IInterface iInterface=binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if(iInterface != null && iInterface instanceof IOpenID){
                return (IOpenID)iInterface;
            }
            // A new Proxy is built on every call; nothing caches it per binder.
            return new Proxy(binder);
        }
        public static class Proxy implements IOpenID{
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String appkey, String sha1, String appname) {
                try {
                    Parcel _data=Parcel.obtain();
                    Parcel _reply=Parcel.obtain();
                    try {
                        //与描述器对齐
                        _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        //写入参数
                        _data.writeString(appkey);
                        _data.writeString(sha1);
                        _data.writeString(appname);

                        // Transaction code 1 must match the code the service side handles for this
                        // method. Flags of 0 make the call block until the reply parcel is filled.
                        remote.transact(1,_data,_reply,0);
                        // 读取异常状态码
                        _reply.readException();
                        // 读取结果
                        return _reply.readString();
                    } finally {
                        // The finally block recycles both pooled parcels whether the call returns,
                        // throws remotely or fails in readException.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    // sneakyThrow never returns, so a checked RemoteException from transact leaves
                    // the method unchanged and undeclared. The throw keyword only satisfies the
                    // compiler's return check.
                    throw sneakyThrow(thrown);
                }
            }

            // 不声明受检异常，原样抛出
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
