// Stand-in for the host application's API (not part of this product): only what the generator calls.
package com.dell.galtavel.dbmodel;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Makes model objects: getX() and isX() (or a method of any other name) return the value given for "x" (or for
 * that name). Unset: null for objects, false or 0 for primitives, an empty array or collection.
 */
public final class Model
{
	private Model()
	{
	}

	@SuppressWarnings("unchecked")
	public static <T> T of(Class<T> type, Object... nameValuePairs)
	{
		final Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < nameValuePairs.length; i += 2)
			values.put((String) nameValuePairs[i], nameValuePairs[i + 1]);

		InvocationHandler handler = new InvocationHandler()
		{
			@Override
			public Object invoke(Object proxy, Method method, Object[] args)
			{
				String name = method.getName();
				if (method.getDeclaringClass() == Object.class)
				{
					if (name.equals("equals"))
						return proxy == args[0];
					if (name.equals("hashCode"))
						return System.identityHashCode(proxy);
					return type.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
				}
				String property = property(name);
				if (values.containsKey(property))
					return values.get(property);
				return unset(method.getReturnType());
			}
		};
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static String property(String methodName)
	{
		for (String prefix : new String[] { "get", "is" })
			if (methodName.length() > prefix.length() && methodName.startsWith(prefix)
					&& Character.isUpperCase(methodName.charAt(prefix.length())))
				return Character.toLowerCase(methodName.charAt(prefix.length()))
						+ methodName.substring(prefix.length() + 1);
		return methodName;
	}

	private static Object unset(Class<?> type)
	{
		if (type == boolean.class)
			return false;
		if (type == char.class)
			return (char) 0;
		if (type.isPrimitive() && type != void.class)
			return Array.get(Array.newInstance(type, 1), 0);
		if (type.isArray())
			return Array.newInstance(type.getComponentType(), 0);
		if (Set.class.isAssignableFrom(type))
			return Collections.emptySet();
		if (java.util.Collection.class.isAssignableFrom(type))
			return new ArrayList<Object>();
		return null;
	}
}
