/**
 * Stands for kotlin-reflect's FunctionInvokeDescriptor.Factory under an R8-merged name (o = create(functionClass, isSuspend);
 * hands on to app.agent6.HarnessSupport.createInvokeDescriptor, the tree's copy of that factory; the state is a re.c_2).
 */
package ql;

public final class b_2 {
    private b_2() {
    }

    public static re.f_2 o(Object functionClass, boolean isSuspend) {
        return app.agent6.HarnessSupport.createInvokeDescriptor((re.c_2) functionClass, isSuspend);
    }

    /**
     * BouncyCastle TLS's ECUtil.getECParameterSpec(crypto, initSpec) (package-private in bctls, so
     * written out): the EC parameters the crypto's provider gives for the spec, or null.
     */
    public static java.security.spec.ECParameterSpec u(h_2 crypto, java.security.spec.AlgorithmParameterSpec initSpec) {
        try {
            java.security.AlgorithmParameters params = crypto.getHelper().createAlgorithmParameters("EC");
            params.init(initSpec);
            java.security.spec.ECParameterSpec ecSpec = params.getParameterSpec(java.security.spec.ECParameterSpec.class);
            if (ecSpec != null) {
                return ecSpec;
            }
        } catch (AssertionError | Exception e) {
        }
        return null;
    }
}
