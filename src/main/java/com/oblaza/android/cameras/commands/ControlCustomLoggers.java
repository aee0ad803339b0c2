/*
 * Holds two optional loggers in static fields and forwards messages to them; each log call does
 * nothing until its logger is set. Both log methods lock the class object, so the two never run at
 * the same time.
 */
package com.oblaza.android.cameras.commands;

public final class ControlCustomLoggers {
    
    /**
     * The private constructor means only the static members are used.
     */
    private ControlCustomLoggers(){}
    
    private static CustomLogger customLoggerChangeNameExceptions;
    private static CustomLogger customLoggerChangeNameAll;
    
    public static void setCustomLoggerChangeNameExceptions(CustomLogger customLoggerChangeName){
        ControlCustomLoggers.customLoggerChangeNameExceptions = customLoggerChangeName;
    }
    
    public static void setCustomLoggerChangeNameAll(CustomLogger customLoggerChangeAll){
        ControlCustomLoggers.customLoggerChangeNameAll = customLoggerChangeAll;
    }
    
    public static void logChangeNameExceptions(String pS){
        synchronized (ControlCustomLoggers.class) {
            if(customLoggerChangeNameExceptions != null){
                customLoggerChangeNameExceptions.log(pS);   
            }
        }	
    }
    
    public static synchronized void logChangeNameAll(String pS){
        if(customLoggerChangeNameAll != null){
            customLoggerChangeNameAll.log(pS);   
        }
    }

}
