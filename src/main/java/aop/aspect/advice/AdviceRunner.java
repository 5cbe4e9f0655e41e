package aop.aspect.advice;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The around advice of the woven classes. The code is already woven: each woven method builds its
 * closure and join point and hands it to one of the advice methods below, which proceeds and
 * returns the original result unchanged.
 */
public class AdviceRunner {
    private static final AdviceRunner INSTANCE = new AdviceRunner();

    public static AdviceRunner aspectOf() {
        return INSTANCE;
    }

    public static AdviceRunner getInstance() {
        return INSTANCE;
    }

    public Object aroundExecution(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object aroundMethodExecution(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object aroundFieldChange(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object aroundAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object runAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object advice(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object run(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public Object aroundDialogCreate(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
